package androidx.databinding.library.baseAdapters;

/**
 * Variable ids of the data-binding adapters library, which declares none but _all. Its AAR ships no
 * BR class.
 */
public class BR {
  public static final int _all = 0;
}
