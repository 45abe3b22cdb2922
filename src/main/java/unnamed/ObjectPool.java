/*
 * A fixed-capacity stack of reusable objects. acquire pops the most recently stored object, and
 * release and tryRelease push onto the top. size counts the filled slots, which stay packed from
 * index 0.
 */
package unnamed;

public class ObjectPool {
    public final Object[] elements;
    public int size;

    public ObjectPool() {
        this.size = 0;
        this.elements = new Object[256];
    }

    public ObjectPool(int i) {
        this.size = 0;
        // A zero or negative capacity is rejected; the no-argument constructor uses 256 slots.
        if (i <= 0) {
            Logger3.illegalArgument("The max pool size must be > 0");
            throw null;
        }
        this.elements = new Object[i];
    }

    public Object acquire() {
        int i = this.size;
        if (i <= 0) {
            return null;
        }
        int i2 = i - 1;
        Object[] objArr = this.elements;
        Object obj = objArr[i2];
        obj.getClass();
        // Nulling the slot drops the pool's reference to the object being handed out.
        objArr[i2] = null;
        this.size--;
        return obj;
    }

    public final void release(Object object) {
        int i = this.size;
        Object[] objArr = this.elements;
        // When the pool is full, the object is simply not stored.
        if (i < objArr.length) {
            objArr[i] = object;
            this.size = i + 1;
        }
    }

    public boolean tryRelease(Object object) {
        object.getClass();
        // An identity scan of the filled slots refuses an object that is already pooled, so the
        // same instance cannot be handed out twice.
        for (int i = 0; i < this.size; i++) {
            Object[] objArr = this.elements;
            if (objArr[i] == object) {
                Logger3.illegalState("Already in the pool!");
                return false;
            }
        }
        int i2 = this.size;
        Object[] objArr2 = this.elements;
        if (i2 >= objArr2.length) {
            return false;
        }
        objArr2[i2] = object;
        this.size = i2 + 1;
        return true;
    }
}
