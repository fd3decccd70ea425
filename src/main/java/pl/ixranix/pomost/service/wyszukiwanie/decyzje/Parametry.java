package pl.ixranix.pomost.service.wyszukiwanie.decyzje;

import java.time.LocalDate;

import com.google.common.collect.Range;

import lombok.Getter;
import lombok.Setter;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.util.Archiwum;

/**
 * Criteria of the decision search; a null field does not filter. The issue-date range is matched
 * against the decision's date (data_podjecia), with the bounds the range has.
 */
@Getter
@Setter
public class Parametry {

    private Range<LocalDate> zakresDatWydaniaDecyzji;
    private Decyzja.KodRodzaju rodzaj;
    private Decyzja.Status status;
    private Archiwum archiwum;
}
