/*
 * Callback interface that receives one result as an untyped Object.
 */
package unnamed;

public interface ResultCallback2 {
	void onResult(Object data);
}
