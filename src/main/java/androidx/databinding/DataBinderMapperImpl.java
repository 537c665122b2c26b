package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil looks up by this name: the app
 * module's mapper, then the sdk module's (the app's wins for a layout both map).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.chuliao.chuliao.DataBinderMapperImpl());
    addMapper(new com.welvidor.natives.ivp.sdk.DataBinderMapperImpl());
  }
}
