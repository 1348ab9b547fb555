/*
 * Holds three fixed integer ids, 0 to 2, for binding names.
 */
package brivivan.keystore;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int viewModel = 2;
}
