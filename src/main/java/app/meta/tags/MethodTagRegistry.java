/*
 * Holds ten method annotations, RegistryTagA through RegistryTagJ, nested in a marker annotation
 * of the same kind. Each carries an optional string array and is kept only in class files, not at
 * run time.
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
public @interface MethodTagRegistry {

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface RegistryTagA {
        // The default is one empty string, so tools reading the class file still see one value
        // when none is written.
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface RegistryTagB {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface RegistryTagC {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface RegistryTagD {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface RegistryTagE {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface RegistryTagF {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface RegistryTagG {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface RegistryTagH {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface RegistryTagI {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface RegistryTagJ {
        // Several of these tags can sit on one method, but none is declared repeatable, so each
        // may appear at most once per method.
        String[] value() default { "" };
    }
}
