/*
 * Declares an element-free method marker annotation that nests three more method annotations, each
 * taking a string array. All four have CLASS retention, so they are written into class files but
 * cannot be read through reflection at run time.
 */
package app.meta.tags;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Method marker annotations kept in class files.
 */
@Retention( RetentionPolicy.CLASS )
@Target( { ElementType.METHOD } )
public @interface MethodTagBundle {

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface BundleTagA {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface BundleTagB {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface BundleTagC {
        String[] value() default { "" };
    }
}
