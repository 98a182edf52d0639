package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil loads by name; it merges the app module's mapper, whose
 * collectDependencies adds the base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app module's mapper is the only one added here; the base adapters come in through its
    // collectDependencies.
    addMapper(new com.bramerel.edit.DataBinderMapperImpl());
  }
}
