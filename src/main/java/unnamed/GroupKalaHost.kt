package unnamed

/**
 * The product-group screen GroupKalaCoroutine works for: the product and group DAOs (each as its
 * repository's dao) and pro, which takes the events the screen reacts to on main (DO_CALL after a
 * group is deleted; an Event of ID_TOPIC_SELECTED with the group found by id).
 */
interface GroupKalaHost {
    val productDao: DataHelper
    val groupKalaSource: DataHelper

    fun pro(event: Any?)
}
