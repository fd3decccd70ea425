package pl.gov.telbelia.zbc.v20090722;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.util.stream.Collectors;

import javax.xml.bind.JAXB;

import org.junit.Test;
import org.springframework.validation.BeanPropertyBindingResult;
import org.springframework.validation.Errors;
import org.springframework.validation.FieldError;

public class ZBRCENValidatorTest {

    /**
     * One benefit with one family member. The benefit and the member point to their situations by
     * the ids R1 and O1, which the validator must resolve.
     */
    private static ZBRCEN zbior(String wielkosc, String kodRoli, String dataUrodzenia) {
        // Composition code 123 is fixed; only the family size, role code and birth date vary.
        String xml = "<P_ZBRCEN><Zbiory_Centralne><Zbior_Centralny>"
                + "<Za_Okres><Rok>2019</Rok><Kwartal>4</Kwartal></Za_Okres>"
                + "<Swiadczenia><Swiadczenie><Nr_Spr>1</Nr_Spr><Kod_Swiad>110000</Kod_Swiad><Czy_Dla_Rodz>NIE</Czy_Dla_Rodz>"
                + "<Id_Rodz>5</Id_Rodz><Id_Syt_Rodz>R1</Id_Syt_Rodz><Czlonkowie_Rodz><Czlonek_Rodz><Id_Osoby>7</Id_Osoby>"
                + "<Kod_Plci>1</Kod_Plci><Id_Syt_Osoby>O1</Id_Syt_Osoby><Czy_Swiadczeniobiorca>TAK</Czy_Swiadczeniobiorca>"
                + "</Czlonek_Rodz></Czlonkowie_Rodz></Swiadczenie></Swiadczenia>"
                + "<Sytuacje_Rodzin><Syt_Rodz><Id_Syt_Rodz>R1</Id_Syt_Rodz><Data_Opisu_Syt>2019-10-01</Data_Opisu_Syt>"
                + "<Wielkosc>" + wielkosc + "</Wielkosc><Kod_Skladu>123</Kod_Skladu></Syt_Rodz></Sytuacje_Rodzin>"
                + "<Sytuacje_Osob><Syt_Osoby><Id_Syt_Osoby>O1</Id_Syt_Osoby><Data_Urodz>" + dataUrodzenia + "</Data_Urodz>"
                + "<Kod_Rol_Rodz>" + kodRoli + "</Kod_Rol_Rodz><Kod_Pok_Z_Gl>98</Kod_Pok_Z_Gl></Syt_Osoby></Sytuacje_Osob>"
                + "</Zbior_Centralny></Zbiory_Centralne></P_ZBRCEN>";
        return JAXB.unmarshal(new StringReader(xml), ZBRCEN.class);
    }

    private static Errors waliduj(ZBRCEN zbrcen) {
        // The field paths in the assertions are relative to this root object.
        Errors errors = new BeanPropertyBindingResult(zbrcen, "zbrcen");
        new ZBRCENValidator().validate(zbrcen, errors);
        return errors;
    }

    @Test
    public void odrzucaNiezgodnyZapis() {
        Errors errors = waliduj(zbior("4", "9", "2020-01-01"));
        // Codes with their fields, sorted, so a failure message lists every error found.
        String bledy = errors.getFieldErrors().stream().map(fe -> fe.getCode() + ":" + fe.getField()).sorted().collect(Collectors.joining(","));
        // The family of composition 123 must have 5 members; role 9 is forbidden; the member is
        // born after the family's description date (checked through the resolved family).
        assertTrue(bledy, bledy.contains("W02:zbioryCentralne[0].swiadczenia[0].sytuacjaRodziny.wielkosc"));
        assertTrue(bledy, bledy.contains("W07:zbioryCentralne[0].swiadczenia[0].czlonkowieRodziny[0].sytuacjaOsoby.kodRoliWRodzinie"));
        assertTrue(bledy, bledy.contains("W10:zbioryCentralne[0].swiadczenia[0].czlonkowieRodziny[0].sytuacjaOsoby.dataUrodzenia"));
        FieldError w02 = errors.getFieldError("zbioryCentralne[0].swiadczenia[0].sytuacjaRodziny.wielkosc");
        // The rejected value is the Integer 4, not the text from the XML.
        assertEquals(4, w02.getRejectedValue());
    }

    @Test
    public void przepuszczaPoprawneWartosci() {
        // Five members, an allowed role and a birth before the description date.
        Errors errors = waliduj(zbior("5", "1", "1980-05-05"));
        assertNull(errors.getFieldError("zbioryCentralne[0].swiadczenia[0].sytuacjaRodziny.wielkosc"));
        assertNull(errors.getFieldError("zbioryCentralne[0].swiadczenia[0].czlonkowieRodziny[0].sytuacjaOsoby.kodRoliWRodzinie"));
        // W10 is checked on every field, not just one path.
        assertFalse(errors.getFieldErrors().stream().anyMatch(fe -> fe.getCode().equals("W10")));
    }
}
