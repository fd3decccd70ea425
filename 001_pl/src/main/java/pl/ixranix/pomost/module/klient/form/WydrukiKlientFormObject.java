package pl.ixranix.pomost.module.klient.form;

public class WydrukiKlientFormObject {
    /**
     * Copies the print filters, the period, the schedule list and its grouping and index from src
     * into trg and returns trg.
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
	// The schedule list is shared with src, not copied.
	trg.setListaHarmonogram(src.getListaHarmonogram());
	trg.setGrupowanie(src.getGrupowanie());
	trg.setListIndex(src.getListIndex());
	return trg;
    }
}
