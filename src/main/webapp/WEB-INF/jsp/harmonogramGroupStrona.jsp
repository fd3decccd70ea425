<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Zmiana grupy pozycji harmonogramu</h2>
<p>Zmieniane pozycje: <c:out value="${sessionScope.idsHarmonogramow}"/></p>
<html:form action="/saveGroup">
<html:hidden property="reqCode" value="saveGroup"/>
<%@ include file="/WEB-INF/jsp/harmonogram_formularz.jspf" %>
<p>Status <html:select property="harmonogram.status"><html:option value="">bez zmiany</html:option>
<html:option value="1">zaplanowana</html:option><html:option value="2">zrealizowana</html:option><html:option value="3">anulowana</html:option><html:option value="4">wstrzymana</html:option></html:select></p>
<p>Zmień w zaznaczonych pozycjach:
<label><input type="checkbox" name="value(typOdbiorcy)" value="1"> odbiorca</label>
<label><input type="checkbox" name="value(dataRealizacji)" value="1"> data realizacji</label>
<label><input type="checkbox" name="value(dataZa)" value="1"> za okres</label>
<label><input type="checkbox" name="value(kwota)" value="1"> kwota własna</label>
<label><input type="checkbox" name="value(kwotaZlecona)" value="1"> kwota zlecona</label>
<label><input type="checkbox" name="value(iloscSwiadczen)" value="1"> ilość</label>
<label><input type="checkbox" name="value(iloscSwiadczen2)" value="1"> ilość (święta)</label>
<label><input type="checkbox" name="value(odplatnosc)" value="1"> odpłatność</label>
<label><input type="checkbox" name="value(odplatnoscRodziny)" value="1"> odpłatność rodziny</label>
<label><input type="checkbox" name="value(harmonogramSposobRealizacji)" value="1"> sposób realizacji</label>
<label><input type="checkbox" name="value(harmonogramTerminRealizacji)" value="1"> termin realizacji</label>
<label><input type="checkbox" name="value(harmonogramCzyRefundowane)" value="1"> refundacja</label>
<label><input type="checkbox" name="value(harmonogramOpis)" value="1"> opis</label></p>
<p><html:submit value="Zapisz"/></p>
</html:form>
