package pl.gov.telbelia.zbc.v20090722;

import java.util.List;

import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

import pl.ixranix.pomost.integracja.zbc.BasicErrors;
import pl.ixranix.pomost.integracja.zbc.ComplexValidator;
import pl.ixranix.pomost.integracja.zbc.SimpleValidator;

/**
 * Checks the contents of a P_ZBRCEN file (already valid against its XSD) by the W.. rules of this
 * version. Each rule gets the errors at the path of the object it checks; family and person
 * situations are checked where a benefit, refusal decision or application refers to them, so an
 * error reads e.g. "zbioryCentralne[0].swiadczenia[3].sytuacjaRodziny.wielkosc" and leads to the
 * record concerned. The error code is the rule symbol ("W02").
 */
public class ZBRCENValidator implements Validator {

    /**
     * List.of makes each rule list fixed; within a list the rules run in the order given, which is
     * also the order their errors appear.
     */
    private final List<SimpleValidator<SytuacjaRodziny>> walidatorySytuacjiRodziny = List.of(new W02Validator());
    private final List<SimpleValidator<SytuacjaOsoby>> walidatorySytuacjiOsoby = List.of(new W07Validator(), new W08Validator());
    private final List<ComplexValidator<SytuacjaOsoby, SytuacjaRodziny>> walidatorySytuacjiOsobyWRodzinie = List.of(new W06Validator(), new W10Validator());
    private final List<SimpleValidator<SwiadczenieSprawozdawcze>> walidatorySwiadczen = List.of(new W09Validator(), new W09aValidator(), new W25Validator(),
            new W26ValidatorSS(), new W28Validator(), new W29Validator(), new W30Validator());
    private final List<ComplexValidator<SwiadczenieSprawozdawcze, ZbiorCentralny>> walidatorySwiadczenWZbiorze = List.of(new W19Validator());
    private final List<SimpleValidator<LiczbaSwiadczen>> walidatoryLiczbySwiadczen = List.of(new W24Validator());
    private final List<SimpleValidator<SprawozdawczaDecyzjaOdmowna>> walidatoryDecyzji = List.of(new W22Validator2SDO(), new W26ValidatorSDO());
    private final List<ComplexValidator<SprawozdawczaDecyzjaOdmowna, ZbiorCentralny>> walidatoryDecyzjiWZbiorze = List.of(new W20ValidatorSDO());
    private final List<SimpleValidator<WniosekSprawozdawczy>> walidatoryWnioskow = List.of(new W22Validator2WS(), new W26ValidatorWS());
    private final List<ComplexValidator<WniosekSprawozdawczy, ZbiorCentralny>> walidatoryWnioskowWZbiorze = List.of(new W20ValidatorWS());

    @Override
    public boolean supports(Class<?> clazz) {
        // Subclasses of ZBRCEN are accepted as well.
        return ZBRCEN.class.isAssignableFrom(clazz);
    }

    @Override
    public void validate(Object target, Errors errors) {
        // Any other target fails this cast, so callers must check supports first.
        ZBRCEN zbrcen = (ZBRCEN) target;
        List<ZbiorCentralny> zbiory = zbrcen.getZbioryCentralne();
        // A file without central sets gives no errors at all.
        if (zbiory == null) {
            return;
        }
        for (int i = 0; i < zbiory.size(); i++) {
            // Every pushNestedPath needs its popNestedPath, or every later error gets a wrong path
            // prefix.
            errors.pushNestedPath("zbioryCentralne[" + i + "]");
            waliduj(zbiory.get(i), errors);
            errors.popNestedPath();
        }
    }

    private void waliduj(ZbiorCentralny zbior, Errors errors) {
        // Rules report through rejectValue, so the field they name is taken relative to the nested
        // path current at that moment.
        BasicErrors bledy = errors::rejectValue;

        List<SwiadczenieSprawozdawcze> swiadczenia = zbior.getSwiadczenia();
        if (swiadczenia != null) {
            for (int i = 0; i < swiadczenia.size(); i++) {
                SwiadczenieSprawozdawcze swiadczenie = swiadczenia.get(i);
                errors.pushNestedPath("swiadczenia[" + i + "]");
                walidatorySwiadczen.forEach(v -> v.validate(swiadczenie, bledy));
                walidatorySwiadczenWZbiorze.forEach(v -> v.validate(swiadczenie, zbior, bledy));
                // The family situation is checked under this benefit's path, so the same situation
                // referred to from several records is reported once for each of them.
                walidujSytuacjeRodziny(swiadczenie.getSytuacjaRodziny(), errors, bledy);
                List<SwiadczenieSprawozdawcze.CzlonekRodziny> czlonkowieRodziny = swiadczenie.getCzlonkowieRodziny();
                if (czlonkowieRodziny != null) {
                    for (int j = 0; j < czlonkowieRodziny.size(); j++) {
                        errors.pushNestedPath("czlonkowieRodziny[" + j + "]");
                        // Each family member's person situation is compared with the family
                        // situation of the benefit it belongs to.
                        walidujSytuacjeOsoby(czlonkowieRodziny.get(j).getSytuacjaOsoby(), swiadczenie.getSytuacjaRodziny(), errors, bledy);
                        errors.popNestedPath();
                    }
                }
                walidujLiczbe(swiadczenie.getLiczba(), errors, bledy);
                errors.popNestedPath();
            }
        }

        List<SprawozdawczyWydatekSrodkow> wydatkiSrodkow = zbior.getWydatkiSrodkow();
        if (wydatkiSrodkow != null) {
            for (int i = 0; i < wydatkiSrodkow.size(); i++) {
                errors.pushNestedPath("wydatkiSrodkow[" + i + "]");
                // Expenditures get only the count rules; they have no situations to check.
                walidujLiczbe(wydatkiSrodkow.get(i).getLiczba(), errors, bledy);
                errors.popNestedPath();
            }
        }

        List<SprawozdawczaDecyzjaOdmowna> decyzjeOdmowne = zbior.getDecyzjeOdmowne();
        if (decyzjeOdmowne != null) {
            for (int i = 0; i < decyzjeOdmowne.size(); i++) {
                SprawozdawczaDecyzjaOdmowna decyzja = decyzjeOdmowne.get(i);
                errors.pushNestedPath("decyzjeOdmowne[" + i + "]");
                walidatoryDecyzji.forEach(v -> v.validate(decyzja, bledy));
                walidatoryDecyzjiWZbiorze.forEach(v -> v.validate(decyzja, zbior, bledy));
                walidujSytuacjeRodziny(decyzja.getSytuacjaRodziny(), errors, bledy);
                // The person situation of a decision is compared with that decision's own family
                // situation.
                walidujSytuacjeOsoby(decyzja.getSytuacjaOsoby(), decyzja.getSytuacjaRodziny(), errors, bledy);
                errors.popNestedPath();
            }
        }

        List<WniosekSprawozdawczy> wnioski = zbior.getWnioski();
        if (wnioski != null) {
            for (int i = 0; i < wnioski.size(); i++) {
                WniosekSprawozdawczy wniosek = wnioski.get(i);
                errors.pushNestedPath("wnioski[" + i + "]");
                walidatoryWnioskow.forEach(v -> v.validate(wniosek, bledy));
                walidatoryWnioskowWZbiorze.forEach(v -> v.validate(wniosek, zbior, bledy));
                walidujSytuacjeRodziny(wniosek.getSytuacjaRodziny(), errors, bledy);
                walidujSytuacjeOsoby(wniosek.getSytuacjaOsoby(), wniosek.getSytuacjaRodziny(), errors, bledy);
                errors.popNestedPath();
            }
        }
    }

    /**
     * A missing family situation runs no rules and gives no error.
     */
    private void walidujSytuacjeRodziny(SytuacjaRodziny sytuacjaRodziny, Errors errors, BasicErrors bledy) {
        if (sytuacjaRodziny == null) {
            return;
        }
        errors.pushNestedPath("sytuacjaRodziny");
        walidatorySytuacjiRodziny.forEach(v -> v.validate(sytuacjaRodziny, bledy));
        errors.popNestedPath();
    }

    /**
     * The rules comparing the person with the family run only when the family situation is given.
     */
    private void walidujSytuacjeOsoby(SytuacjaOsoby sytuacjaOsoby, SytuacjaRodziny sytuacjaRodziny, Errors errors, BasicErrors bledy) {
        // A missing person situation runs no rules at all, including the rules that compare it
        // with the family.
        if (sytuacjaOsoby == null) {
            return;
        }
        errors.pushNestedPath("sytuacjaOsoby");
        walidatorySytuacjiOsoby.forEach(v -> v.validate(sytuacjaOsoby, bledy));
        if (sytuacjaRodziny != null) {
            walidatorySytuacjiOsobyWRodzinie.forEach(v -> v.validate(sytuacjaOsoby, sytuacjaRodziny, bledy));
        }
        errors.popNestedPath();
    }

    /**
     * A missing count gives no error here.
     */
    private void walidujLiczbe(LiczbaSwiadczen liczba, Errors errors, BasicErrors bledy) {
        if (liczba == null) {
            return;
        }
        errors.pushNestedPath("liczba");
        walidatoryLiczbySwiadczen.forEach(v -> v.validate(liczba, bledy));
        errors.popNestedPath();
    }
}
