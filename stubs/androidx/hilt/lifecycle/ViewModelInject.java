// A stand-in for the annotation androidx.hilt.lifecycle.ViewModelInject, written for this project
// (no registry here serves a version that has it); not Google's code. It only marks a view model
// constructor; the project's own Hilt component builds the view models.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.CONSTRUCTOR)
public @interface ViewModelInject {
}
