/*
 * Annotation for methods, readable at runtime, that carries cache settings as elements, each with
 * a default used when the element is left out.
 */
package renretia.cachalot;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Cache {
    String name() default "";
    /**
     * The numeric defaults of -1 are negative, so they can never be a real element count or number
     * of seconds.
     */
    int maxElementsInMemory() default -1;
    boolean overflowToDisk() default false;
    boolean eternal() default false;
    long timeToLiveSeconds() default -1;
    long timeToIdleSeconds() default -1;
    boolean diskPersistent() default false;
    long diskExpiryThreadIntervalSeconds() default -1;
}
