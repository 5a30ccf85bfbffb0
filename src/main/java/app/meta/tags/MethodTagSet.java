/*
 * Nests eleven method annotations inside an element-free marker annotation: ten ordinal-named ones
 * from PrimaryTag to DenaryTag, plus a deprecated LegacyTag. All share CLASS retention and a
 * string-array value that defaults to one empty string.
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
public @interface MethodTagSet {

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface PrimaryTag {
        // With CLASS retention, annotation processors and bytecode tools can read this value, but
        // Method.getAnnotation at run time returns null for it.
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface SecondaryTag {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface TertiaryTag {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface QuaternaryTag {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface QuinaryTag {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface SenaryTag {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface SeptenaryTag {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface OctonaryTag {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface NonaryTag {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface DenaryTag {
        String[] value() default { "" };
    }

    // Uses of LegacyTag outside this declaration make javac issue a deprecation warning; otherwise
    // it matches the other tags.
    @Deprecated
    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface LegacyTag {
        String[] value() default { "" };
    }
}
