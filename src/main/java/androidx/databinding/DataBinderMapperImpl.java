package androidx.databinding;

/** The merged mapper the data-binding runtime loads: the app's mapper, which adds its libraries' mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanrivio.nytz.DataBinderMapperImpl());
  }
}
