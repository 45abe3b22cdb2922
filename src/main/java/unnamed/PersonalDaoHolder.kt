package unnamed

/**
 * The repository that the view-model component builds over one record DAO (persons, cash payments or
 * vouchers), with the pictures' DAO and the tag repository beside it: a DataHelper whose dao is that DAO.
 */
class PersonalDaoHolder(dao: Any, images: DataHelper, tags: StateHolder) : DataHelper(dao, images.first, tags, 0)
