/*
 * Merges mapper lookups; this subclass adds the app's own mapper once, when it is constructed.
 */
package androidx.databinding;

/** DataBindingUtil instantiates androidx.databinding.DataBinderMapperImpl: it joins the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solvefen.mobile.android.DataBinderMapperImpl());
    }
}
