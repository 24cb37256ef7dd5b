// Stand-in for the Flutter engine's permission result listener.
package unnamed;

public interface w92 {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
