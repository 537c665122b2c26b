package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil looks up by this name: the app
 * module's mapper for now; the other modules' mappers join it as their bindings come in.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.chuliao.chuliao.DataBinderMapperImpl());
  }
}
