/*
 * A package-private constructor registers exactly one module mapper, the one of library.keystore,
 * and adds no other mapper here.
 */
package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil creates by name. It holds the app module's mapper;
 * MergedDataBinderMapper adds the mappers that one lists in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new library.keystore.DataBinderMapperImpl());
  }
}
