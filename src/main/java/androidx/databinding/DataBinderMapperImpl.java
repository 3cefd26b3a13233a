package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil creates by name: it merges the app's mapper, whose
 * collectDependencies() adds the base adapters mapper of the data binding library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only classes in androidx.databinding can construct it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.gardelia.print.student.DataBinderMapperImpl());
  }
}
