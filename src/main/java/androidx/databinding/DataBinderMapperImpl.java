package androidx.databinding;

/**
 * The entry that DataBindingUtil loads by this name: the app's mapper, and through it the mappers of
 * the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bravelor.app.DataBinderMapperImpl());
  }
}
