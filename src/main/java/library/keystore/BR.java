/*
 * Assigns three fixed integer ids, 0 to 2, in a static initializer.
 */
package library.keystore;

public class BR {
  public static final int _all;

  public static final int adapter;

  public static final int viewModel;

  static {
    _all = 0;
    adapter = 1;
    viewModel = 2;
  }
}
