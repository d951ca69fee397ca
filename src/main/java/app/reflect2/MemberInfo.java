/*
 * Describes a member by its annotations, its enclosing member and its type.
 */
package app.reflect2;

import app.reflect.AnnotationInfo;

public interface MemberInfo {
    AnnotationInfo[] getAnnotations();

    MemberInfo getParent();

    Class<?> getType();
}
