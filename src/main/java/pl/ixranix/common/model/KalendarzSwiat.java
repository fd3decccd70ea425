package pl.ixranix.common.model;

import java.time.LocalDate;
import java.util.Set;

/**
 * Calendar of public holidays. A day is a holiday when the returned set (the holidays falling on it)
 * is not empty.
 */
public interface KalendarzSwiat {

    /**
     * Returns the holidays falling on the date; an empty set means the date is not a holiday.
     */
    Set<?> swieta(LocalDate data);
}
