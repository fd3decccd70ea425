// Stand-in for the binding of the Blue Card data types schema (niebieska_karta typydanych v1), which no
// registry serves: the province, by its name as the schema writes it. Only the members the callers use.
package pl.ixranix.niebieska_karta.typydanych.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Województwo")
@XmlEnum
public enum Województwo {

    @XmlEnumValue("brak danych")
    BRAK_DANYCH("brak danych"),
    @XmlEnumValue("dolnośląskie")
    DOLNOŚLĄSKIE("dolnośląskie"),
    @XmlEnumValue("kujawsko-pomorskie")
    KUJAWSKO_POMORSKIE("kujawsko-pomorskie"),
    @XmlEnumValue("lubelskie")
    LUBELSKIE("lubelskie"),
    @XmlEnumValue("lubuskie")
    LUBUSKIE("lubuskie"),
    @XmlEnumValue("łódzkie")
    ŁÓDZKIE("łódzkie"),
    @XmlEnumValue("małopolskie")
    MAŁOPOLSKIE("małopolskie"),
    @XmlEnumValue("mazowieckie")
    MAZOWIECKIE("mazowieckie"),
    @XmlEnumValue("opolskie")
    OPOLSKIE("opolskie"),
    @XmlEnumValue("podkarpackie")
    PODKARPACKIE("podkarpackie"),
    @XmlEnumValue("podlaskie")
    PODLASKIE("podlaskie"),
    @XmlEnumValue("pomorskie")
    POMORSKIE("pomorskie"),
    @XmlEnumValue("śląskie")
    ŚLĄSKIE("śląskie"),
    @XmlEnumValue("świętokrzyskie")
    ŚWIĘTOKRZYSKIE("świętokrzyskie"),
    @XmlEnumValue("warmińsko-mazurskie")
    WARMIŃSKO_MAZURSKIE("warmińsko-mazurskie"),
    @XmlEnumValue("wielkopolskie")
    WIELKOPOLSKIE("wielkopolskie"),
    @XmlEnumValue("zachodniopomorskie")
    ZACHODNIOPOMORSKIE("zachodniopomorskie");

    private final String value;

    Województwo(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
