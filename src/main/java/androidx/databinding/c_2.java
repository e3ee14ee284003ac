package androidx.databinding;

/**
 * DataBindingUtil's mapper as R8 left it in the callers that inlined DataBindingUtil.inflate: they read
 * the field and inflate through ViewDataBinding afterwards.
 */
public final class c_2 {
  public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

  private c_2() {
  }
}
