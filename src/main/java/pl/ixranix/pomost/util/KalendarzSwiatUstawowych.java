package pl.ixranix.pomost.util;

import java.time.LocalDate;
import java.util.Set;

import org.springframework.stereotype.Component;

import pl.ixranix.common.model.KalendarzSwiat;

/**
 * Calendar of the Polish statutory public holidays, as counted by
 * {@link DniWolneISwieta#swieta(LocalDate)}: the set holds the names of the holidays falling on
 * the day and is empty on other days.
 */
@Component
public class KalendarzSwiatUstawowych implements KalendarzSwiat {

    @Override
    public Set<?> swieta(LocalDate data) {
        // Delegates to the static DniWolneISwieta, so the Spring bean and direct callers see the
        // same holidays.
        return DniWolneISwieta.swieta(data);
    }
}
