package brivivan.keystore;

public final class Manifest {
  public static final class permission {
    /**
     * Both permission names are prefixed with this package, brivivan.keystore.
     */
    public static final String ACCS = "brivivan.keystore.ACCS";

    public static final String AGOO = "brivivan.keystore.AGOO";
  }
}
