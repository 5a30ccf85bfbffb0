/*
 * Groups seventeen method annotations, lettered A through Q, under an element-free marker
 * annotation that can itself be placed on methods. Every one has CLASS retention, so the compiler
 * writes them into class files but reflection at run time cannot see them. Members nested in an
 * annotation type are implicitly public and static, so callers name them as
 * MethodTagGroup.GroupTagA and so on.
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
public @interface MethodTagGroup {

    // Only methods may carry it; the compiler rejects it on classes, fields or parameters.
    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface GroupTagA {
        // The default is a one-element array holding an empty string, so a bare @GroupTagA yields
        // one empty entry rather than no entries; writing value = {} gives none.
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface GroupTagB {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface GroupTagC {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface GroupTagD {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface GroupTagE {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface GroupTagF {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface GroupTagG {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface GroupTagH {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface GroupTagI {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface GroupTagJ {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface GroupTagK {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface GroupTagL {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface GroupTagM {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface GroupTagN {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface GroupTagO {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface GroupTagP {
        String[] value() default { "" };
    }

    @Retention( RetentionPolicy.CLASS )
    @Target( { ElementType.METHOD } )
    @interface GroupTagQ {
        // Same shape as every sibling; a single string written without braces, such as
        // @GroupTagQ("x"), is accepted as a one-element array.
        String[] value() default { "" };
    }
}
