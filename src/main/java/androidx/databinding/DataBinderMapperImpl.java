package androidx.databinding;

/**
 * The app's merged mapper, read by DataBindingUtil. It starts from the app module's mapper, which
 * collects the mappers of every module it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralrimex.gtacv3.DataBinderMapperImpl());
  }
}
