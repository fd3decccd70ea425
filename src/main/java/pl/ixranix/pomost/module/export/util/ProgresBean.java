package pl.ixranix.pomost.module.export.util;

import java.text.NumberFormat;

import javax.servlet.http.HttpServletRequest;

import uk.ltd.getahead.dwr.WebContextFactory;

/**
 * Klasa sluzaca przechowywaniu w sesji informacji o aktualnym stanie procesu
 */
public class ProgresBean {
  /**
   * running is the only flag putThis uses to decide whether the start time is kept or cleared.
   */
  private boolean running  = false;
  private int     ilosc    = 0;
  private int     ktory    = 0;
  private String  komunikat= "";
  private String  contextPath= "";
  private boolean czasWystartowal= false;
  /**
   * Zero until putThis latches a start, so elapsed time is then measured from the epoch.
   */
  private long    czasStart= 0;
  private double  timeFromStart = 0;
  private String  timeFromStartStr = "";
  
  public String getTimeFromStartStr() {
    // Fixed width and one decimal, e.g. 12.34 s gives "0012.3"; the decimal separator follows the
    // default locale.
    NumberFormat nf= NumberFormat.getInstance();
    nf.setMinimumIntegerDigits(4);
    nf.setMaximumFractionDigits(1);
    nf.setMinimumFractionDigits(1);
    timeFromStartStr= nf.format(getTimeFromStart());
    return timeFromStartStr;
  }
  public void setTimeFromStartStr(String timeFromStartStr) {
    this.timeFromStartStr= timeFromStartStr;
  }
  public double getTimeFromStart() {
    long timeStop= System.currentTimeMillis();
    // Milliseconds to seconds as a double, e.g. a 1500 ms difference gives 1.5.
    timeFromStart= (timeStop - czasStart)/1000.;
    return timeFromStart;
  }
  public void setTimeFromStart(double timeFromStart) {
    this.timeFromStart= timeFromStart;
  }
  public String getContextPath() {
    return contextPath;
  }

  public void setContextPath(String contextPath) {
    this.contextPath = contextPath;
  }
  public String getKomunikat() {
    return komunikat;
  }

  public void setKomunikat(String komunikat) {
    this.komunikat = komunikat;
  }
  public boolean isRunning() {
    return running;
  }

  public void setRunning(boolean running) {
    this.running = running;
  }
  
  public int getIlosc() {
    return ilosc;
  }
  
  public void setIlosc(int ilosc) {
    this.ilosc = ilosc;
  }
  
  public int getKtory() {
    return ktory;
  }
  
  public void setKtory(int ktory) {
    this.ktory = ktory;
  }
  
  /**
   * Pobiera obiekt ProgresBean ze zmiennych sesji
   * @return ProgresBean
   */
  public ProgresBean getThis() {
    HttpServletRequest req= WebContextFactory.get().getHttpServletRequest();
    // Only works inside a DWR call; gives null if putThis has not yet stored the bean in this
    // session.
    return ((ProgresBean) (req.getSession()).getAttribute("progres"));
  }
  
  /**
   * Wklada obiekt ProgresBean do zmiennych sesji
   */
  public void putThis(HttpServletRequest req) {
    // Order matters: the start is latched on the first call, then cleared again whenever the
    // process is not running, so timing starts on the first put after setRunning(true).
    if(!czasWystartowal) { czasStart= System.currentTimeMillis(); czasWystartowal= true; }
    if(!isRunning()) {czasStart= 0; czasWystartowal= false;}
    (req.getSession()).setAttribute("progres", this);
    // The context path is stored after the bean is already in the session; readers see it once
    // this call returns.
    setContextPath(req.getContextPath());
  }
  
}
