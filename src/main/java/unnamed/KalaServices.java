package unnamed;

/** A repository over one DAO (the product groups', the topics'...), as the view models receive it. */
public final class KalaServices {
    public final Object dao;

    public KalaServices(Object dao) {
        this.dao = dao;
    }

    /** The DAO, as the product list's loaders name it. */
    public Object getTarget() {
        return dao;
    }
}
