/*
 * Two kinds of feed content: news articles and video.
 */
package f.r.a.news;

public enum ContentType {
    NEWS, VIDEO;
}
