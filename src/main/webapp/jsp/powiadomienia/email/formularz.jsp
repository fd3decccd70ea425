<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Powiadomienie e-mail o decyzji">
<stripes:layout-component name="tresc">
<p>Decyzja: <c:out value="${actionBean.decyzja.urzNr}"/> z dnia <fmt:formatDate value="${actionBean.decyzja.dataPodjecia}" pattern="dd.MM.yyyy"/></p>
<stripes:form beanclass="pl.ixranix.pomost.action.decyzje.powiadomienia.email.EmailActionBean">
<stripes:hidden name="decyzja" value="${actionBean.decyzja.idDecyzji}"/>
<%-- the attachment's password as Przygotuj wiadomość sets it for the chosen mode, not as the form posted it before --%>
<input type="hidden" name="hasloZalacznika" value="<c:out value='${actionBean.hasloZalacznika}'/>"/>
<table>
<tr><th>Konfiguracja poczty</th><td><stripes:select name="konfiguracja"><stripes:options-collection collection="${actionBean.konfiguracje}" label="opis"/></stripes:select></td></tr>
<tr><th>Nadawca</th><td><c:out value="${actionBean.emailWysylajacego}"/></td></tr>
<tr><th>Tryb wysyłki</th><td><stripes:select name="trybWysylki"><stripes:options-enumeration enum="pl.ixranix.pomost.action.decyzje.powiadomienia.email.EmailActionBean.TrybWysylki" label="opis"/></stripes:select></td></tr>
<tr><th>Szablon</th><td><stripes:select name="szablon"><stripes:option value=""/><stripes:options-collection collection="${actionBean.szablony}" value="id" label="nazwa"/></stripes:select>
<stripes:submit name="przygotuj" value="Przygotuj wiadomość"/></td></tr>
<tr><th><stripes:label for="adresOdbiorcy">Adres odbiorcy</stripes:label></th><td><stripes:text name="adresOdbiorcy" id="adresOdbiorcy"/></td></tr>
<tr><th><stripes:label for="temat">Temat</stripes:label></th><td><stripes:text name="temat" id="temat" size="80"/></td></tr>
<tr><th><stripes:label for="wiadomosc">Wiadomość</stripes:label></th><td><stripes:textarea name="wiadomosc" id="wiadomosc" cols="80" rows="15"/></td></tr>
</table>
<p><stripes:submit name="wyslij" value="Wyślij"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.action.decyzje.DecyzjaDispatchActionBean" event="pokaz"><stripes:param name="decyzja" value="${actionBean.decyzja.idDecyzji}"/>Powrót do decyzji</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
