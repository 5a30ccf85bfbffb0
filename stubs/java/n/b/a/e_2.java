// Stand-in for JetBrains' org.jetbrains.annotations.Nullable under its obfuscated name (a marker only, as the real one).
package n.b.a;

import java.lang.annotation.*;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
public @interface e_2 {
}
