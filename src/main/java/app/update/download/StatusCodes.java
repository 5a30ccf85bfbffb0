/*
 * Four int constants with the values 1 to 4, referenced by name.
 */
package app.update.download;

public interface StatusCodes {
    int CODE_ONE = 1;
    int CODE_TWO = 2;
    int CODE_THREE = 3;
    int CODE_FOUR = 4;
}
