package pl.ixranix.pomost.module.klient.form;

public class WydrukiKlientFormObject {
    /**
     * Copies the print filters, the period, the list-or-schedule choice, the grouping and the index
     * from src into trg and returns trg.
     */
    public static WydrukiKlientForm assign(WydrukiKlientForm trg, WydrukiKlientForm src) {
	trg.setIdSzablonuWydrukuZaswiadczenia(src.getIdSzablonuWydrukuZaswiadczenia());
	trg.setDataOd(src.getDataOd());
	trg.setDataDo(src.getDataDo());        
	trg.setDataListyOd(src.getDataListyOd());
	trg.setDataListyDo(src.getDataListyDo());
        trg.setStatusHarmOpcja(src.getStatusHarmOpcja());
        trg.setStatusPozListyOpcja(src.getStatusPozListyOpcja());
        trg.setZasilkiOpcja(src.getZasilkiOpcja());
        trg.setRok(src.getRok());
        trg.setKwartal(src.getKwartal());
	trg.setRodzajFiltru(src.getRodzajFiltru());
        trg.setShowFiltrTable(src.getShowFiltrTable());
	trg.setListaHarmonogram(src.getListaHarmonogram());
	trg.setGrupowanie(src.getGrupowanie());
	trg.setListIndex(src.getListIndex());
	return trg;
    }
}
