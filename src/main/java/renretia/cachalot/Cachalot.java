/*
 * Marker kept at runtime that Guice treats as a binding annotation, to qualify bindings.
 */
package renretia.cachalot;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@BindingAnnotation
public @interface Cachalot {}
