/*
 * Tag holding a user id and name, equal and hashed by idUser and tagName only. The mutable
 * cachedId is left out of equals, hashCode and toString; getId returns it, null until assigned.
 */
package unnamed;

public final class Tag {
    public final Long idUser;
    public Long cachedId;

    public final String tagName;

    public Tag(final Long idUser, final String tagName) {
        // A null tagName throws here.
        tagName.getClass();
        this.idUser = idUser;
        this.tagName = tagName;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tag)) {
            return false;
        }
        Tag tag = (Tag) obj;
        return Intrinsics.areEqual(this.idUser, tag.idUser) && Intrinsics.areEqual(this.tagName, tag.tagName);
    }

    @Override
    public int hashCode() {
        return this.tagName.hashCode() + (this.idUser == null ? 0 : this.idUser.hashCode()) * 31;
    }

    @Override
    public String toString() {
        return "Tag(idUser=" + this.idUser + ", tagName=" + this.tagName + ")";
    }


    public Long getId() {
        return cachedId;
    }
}
