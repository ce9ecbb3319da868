package androidx.databinding;

/**
 * What the data binding compiler generates for each app, and what DataBindingUtil creates: the
 * app's mapper, which hands on to the mappers of the app and of its modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Each module with bound layouts needs its mapper added here, or DataBindingUtil cannot find
    // that module's bindings.
    addMapper(new com.garrotix.barcode.qrcode.scanner.creater.DataBinderMapperImpl());
    addMapper(new my.core.DataBinderMapperImpl());
  }
}
