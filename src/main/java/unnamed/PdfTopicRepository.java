package unnamed;

import android.os.Bundle;

/**
 * The filter that the report screens hand to the topic and person export screen, under the
 * "intent_parameters" extra: the date range, sales or receipt side, topics or persons, the kind
 * of report (productType) and the invoice type. The report screens (Kotlin) set it under their
 * own property names, the getters and setters below.
 */
public final class PdfTopicRepository {
    public Long startDate;
    public Long endDate;
    public Boolean isSalesFactor;
    public Boolean isTopicMode;
    public Integer productType;
    public Integer factorType;

    public Long getDateStart() { return startDate; }
    public void setDateStart(Long value) { startDate = value; }
    public Long getDateEnd() { return endDate; }
    public void setDateEnd(Long value) { endDate = value; }
    public boolean isDaryaft() { return Boolean.TRUE.equals(isSalesFactor); }
    public void setDaryaft(boolean value) { isSalesFactor = value; }
    public boolean isTopicAndNotPerson() { return Boolean.TRUE.equals(isTopicMode); }
    public void setTopicAndNotPerson(boolean value) { isTopicMode = value; }
    public Integer getKind() { return productType; }
    public void setKind(Integer value) { productType = value; }
    public Integer getMode() { return productType; }
    public void setMode(Integer value) { productType = value; }
    public Integer getReportType() { return productType; }
    public void setReportType(Integer value) { productType = value; }

    /** The keys that the export screen reads; an unset value is left out. */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (startDate != null) bundle.putLong("date_start", startDate);
        if (endDate != null) bundle.putLong("date_end", endDate);
        if (isSalesFactor != null) bundle.putBoolean("is_fact_forosh", isSalesFactor);
        if (isTopicMode != null) bundle.putBoolean("is_topic_and_not_person", isTopicMode);
        if (productType != null) bundle.putInt("id_product", productType);
        if (factorType != null) bundle.putInt("factor_type", factorType);
        return bundle;
    }

    /** The cheque report's names (ChekReportFragment): range, topic mode, and own (paid) or customer cheques. */
    public Long getDateFrom() { return startDate; }
    public void setDateFrom(Long value) { startDate = value; }
    public Long getDateTo() { return endDate; }
    public void setDateTo(Long value) { endDate = value; }
    public boolean isTopic() { return Boolean.TRUE.equals(isTopicMode); }
    public void setTopic(boolean value) { isTopicMode = value; }
    public boolean isMyChek() { return Boolean.TRUE.equals(isSalesFactor); }
    public void setMyChek(boolean value) { isSalesFactor = value; }
    public Bundle build() { return toBundle(); }

    public Bundle buildParameters() { return toBundle(); }
    public Bundle serialize() { return toBundle(); }
    public Bundle toIntentExtra() { return toBundle(); }
}
