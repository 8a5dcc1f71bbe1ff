package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name, in the form the data-binding compiler generates it:
 * it joins the app's mapper (and through it the mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new vn.briveren.digo.citizens.DataBinderMapperImpl());
  }
}
