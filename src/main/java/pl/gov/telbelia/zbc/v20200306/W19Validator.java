package pl.gov.telbelia.zbc.v20200306;

import java.time.LocalDate;

import org.threeten.extra.YearQuarter;

import pl.ixranix.pomost.integracja.zbc.BasicErrors;
import pl.ixranix.pomost.integracja.zbc.ComplexValidator;

public class W19Validator implements ComplexValidator<SwiadczenieSprawozdawcze, ZbiorCentralny> {

    @Override
    public void validate(SwiadczenieSprawozdawcze target, ZbiorCentralny context, BasicErrors errors) {
        LocalDate dataPierwszegoSwiadczenia = target.getDataPierwszegoSwiadczenia();
        Integer okresSwiadczenia = target.getOkresSwiadczenia();
        YearQuarter okresSprawozdawczy = context.getOkres();
        // All three values are needed. If any is missing the rule is skipped without an error.
        if (dataPierwszegoSwiadczenia != null && okresSwiadczenia != null && okresSprawozdawczy != null) {
            // The lower bound is counted back from the quarter's first day, while the upper bound
            // is the quarter's last day.
            LocalDate poczatekKwartalu = okresSprawozdawczy.atDay(1);
            LocalDate koniecKwartalu = okresSprawozdawczy.atEndOfQuarter();
            //najwcześniej: początek kwartału cofnięty o okres świadczenia i 6 miesięcy
            if (dataPierwszegoSwiadczenia.isBefore(poczatekKwartalu.minusMonths(okresSwiadczenia + 6))) {
                errors.rejectValue("dataPierwszegoSwiadczenia", "W19", "Data pierwszego świadczenia jest niezgodna z okresem świadczenia");
            }
            // The upper bound is the last day of the reporting quarter, inclusive.
            if (dataPierwszegoSwiadczenia.isAfter(koniecKwartalu)) {
                // Both errors share the field, but a single date cannot be both too early and too
                // late, so at most one is added.
                errors.rejectValue("dataPierwszegoSwiadczenia", "W19", "Data pierwszego świadczenia jest późniejsza niż koniec kwartału");
            }
        }
    }
}
