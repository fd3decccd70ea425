package pl.ixranix.pomost.module.lista.form;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import pl.ixranix.jerzyk.model.wyplaty.pekao.typy.TrybRealizacji;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Format;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.SzablonTytuluPrzelewu;
import pl.ixranix.pomost.orm.WlasnyFormatPrzelewu;

/**
 * Struts form holding the export parameters for an electronic transfer. All state lives in one
 * Parametry object, so reset and copy only swap that reference.
 */
public class PrzelewElektronicznyForm extends MutableValidatorForm implements Serializable {

  private static final long serialVersionUID = 1L;
  private Parametry parametry;

  public PrzelewElektronicznyForm() {
    // Both nested objects are created up front so request binding of nested properties such as
    // parametry.wlasnyFormat.id has an object to write into.
    Parametry parametry = new Parametry();
    parametry.setWlasnyFormat(new WlasnyFormatPrzelewu());
    parametry.setSzablon(new SzablonTytuluPrzelewu());
    setParametry(parametry);
  }

  @Override
  public void reset(ActionMapping mapping, HttpServletRequest request) {
    super.reset(mapping, request);
    if (isMutable()) {
      // A fresh instance supplies the defaults. Only a mutable form is reset, so an immutable one
      // keeps its values across the request.
      PrzelewElektronicznyFormObject.assign(this, new PrzelewElektronicznyForm());
    }
  }

  @Override
  public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
    ActionErrors errors = super.validate(mapping, request);
    // A custom format id is required only when that format is chosen. Any other format passes
    // without it.
    if (parametry.getFormat() == Format.WLASNY_FORMAT_BY_JERZYK) {
      if (parametry.getWlasnyFormat() == null
              || parametry.getWlasnyFormat().getId() == null) {
        errors.add("parametry.wlasnyFormat.id", new ActionMessage("errors.brakWartosci", "własny format przelewu"));
      }
    }
    return errors;
  }

  /**
   * Offers every execution mode, in enum declaration order.
   */
  public Set<TrybRealizacji> prOfficeTrybyRealizacji() {
    return EnumSet.allOf(TrybRealizacji.class);
  }

  public Parametry getParametry() {
    return parametry;
  }

  public void setParametry(Parametry parametry) {
    this.parametry = parametry;
  }

}
