// Stand-in for the nullness annotation common.lang.annotation.MaybeNull (its library is not served):
// documentation only, like the JetBrains and AndroidX annotations it sits beside in the code.
package common.lang.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface MaybeNull {
}
