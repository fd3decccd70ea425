package pl.ixranix.pomost.module.sprawozdanie.action;

import java.util.Date;
import javax.sql.DataSource;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PracaSocjalnaService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.SrodkiService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.objects.ZasilekBean;

public class ZbCentrXmlAction extends SecureDispatchAction
{
 
   private DataSource dataSource;

    private SwiadczenieService swiadczenieService;

    private RodzinaService rodzinaService;

    private WywiadService wywiadService;

    private DecyzjaService decyzjaService;

    private WniosekService wniosekService;

    private SlownikService slownikService;

    private PracaSocjalnaService pracaSocjalnaService;

    private SrodkiService srodkiService;

    private KlientService klientService;

    private SlowoService slowoService;
    
	// Number of months between the dates: 0 when there is no end date, -1 when both fall in the same month
	private int iloscMiesSwiZBC(Date dataOd, Date dataDo)
	{
		int ilosc=0;
		int roznica=0;
		
		if (dataDo==null)
		{
			ilosc=0;
		}
		else
		if (( DateUtils.getRokZDaty(dataOd) == DateUtils.getRokZDaty(dataDo) ) &&
			( DateUtils.getMiesiacZDaty(dataOd) == DateUtils.getMiesiacZDaty(dataDo) )
		)
		{
			ilosc=-1;
		}
		else
		{
			try
			{
				// The sign is dropped, so reversed dates yield the same count as ordered ones. For
				// example, January to April gives 3 in either order.
				roznica=DateUtils.getMonthBetween(dataOd, dataDo);
				ilosc=roznica;
				if (roznica<0) ilosc=roznica*-1;
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		
		return ilosc;
	}
	   
	   
   // Returns {own amount, central amount} regrouped by the report codes of the benefit
   public static double[] dajKwotyPoprawka(ZasilekBean zasilek, double kwotaCen, double kwotaWl)
   {
		// Stays {0,0} when the code is in both the central and own maps but not the co-financed
		// map, or in none of the three, so those benefits report nothing.
		double[] noweKwoty={0d,0d};
		String kodSpr="";
		boolean wlasne=false;
		boolean centralne=false;
		boolean dofinansowane=false;
		double  suma=0d;
		
		// A code counts as present only when its mapped value is non-null and non-empty. An empty
		// string in a map therefore acts like a missing entry.
		kodSpr=ZasilkiUtils.kodSprZleconeMap.get(zasilek.getKod());
		if (kodSpr!=null && kodSpr.length()>0) centralne=true;
		
		kodSpr=null;
		kodSpr=ZasilkiUtils.kodSprWlasneMap.get(zasilek.getKod());
		if (kodSpr!=null && kodSpr.length()>0) wlasne=true;
		
		kodSpr=null;
		kodSpr=ZasilkiUtils.kodSprDofinansowaneMap.get(zasilek.getKod());
		if (kodSpr!=null && kodSpr.length()>0) dofinansowane=true;

		if (centralne && !wlasne && !dofinansowane) //wyplacane w calosci ze srodkow
		{
			suma=kwotaCen+kwotaWl;
			noweKwoty[0]=0d;
			noweKwoty[1]=suma;
		}
		if (!centralne && wlasne && !dofinansowane)// wyplacane w calosci ze srodkow
		{
			suma=kwotaCen+kwotaWl;
			noweKwoty[0]=suma;
			noweKwoty[1]=0d;
		}
		
		// A co-financed code overrides both branches above and keeps the two amounts as given.
		// This also covers codes that appear in the central and own maps together.
		if (dofinansowane)
		{
			noweKwoty[0]=kwotaWl;
			noweKwoty[1]=kwotaCen;			
		}
	   
		return noweKwoty;
   }
    @Override
    public DataSource getDataSource(){ return dataSource; }
    @Override
    public void setDataSource(DataSource dataSource)
    {
        this.dataSource = dataSource;
    }

    public SwiadczenieService getSwiadczenieService() {
        return swiadczenieService;
    }

    public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
        this.swiadczenieService = swiadczenieService;
    }

    public RodzinaService getRodzinaService() {
        return rodzinaService;
    }

    public void setRodzinaService(RodzinaService rodzinaService) {
        this.rodzinaService = rodzinaService;
    }

    public WywiadService getWywiadService() {
        return wywiadService;
    }

    public void setWywiadService(WywiadService wywiadService) {
        this.wywiadService = wywiadService;
    }

    public DecyzjaService getDecyzjaService() {
        return decyzjaService;
    }

    public void setDecyzjaService(DecyzjaService decyzjaService) {
        this.decyzjaService = decyzjaService;
    }

    public WniosekService getWniosekService() {
        return wniosekService;
    }

    public void setWniosekService(WniosekService wniosekService) {
        this.wniosekService = wniosekService;
    }

    public SlownikService getSlownikService() {
        return slownikService;
    }

    public void setSlownikService(SlownikService slownikService) {
        this.slownikService = slownikService;
    }

    public PracaSocjalnaService getPracaSocjalnaService() {
        return pracaSocjalnaService;
    }

    public void setPracaSocjalnaService(PracaSocjalnaService pracaSocjalnaService) {
        this.pracaSocjalnaService = pracaSocjalnaService;
    }

    public SrodkiService getSrodkiService() {
        return srodkiService;
    }

    public void setSrodkiService(SrodkiService srodkiService) {
        this.srodkiService = srodkiService;
    }

    public KlientService getKlientService() {
        return klientService;
    }

    public void setKlientService(KlientService klientService) {
        this.klientService = klientService;
    }

    public SlowoService getSlowoService() {
        return slowoService;
    }

    public void setSlowoService(SlowoService slowoService) {
        this.slowoService = slowoService;
    }


}
