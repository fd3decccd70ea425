<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Nagłówek listy wypłat</h2>
<html:form action="/saveNaglowek">
<html:hidden property="reqCode" value="saveNaglowek"/>
<logic:present name="naglowekStopkaForm" property="naglowekStopka">
<c:if test="${not empty naglowekStopkaForm.naglowekStopka.id}"><html:hidden property="naglowekStopka.id"/></c:if>
<p>Nazwa <html:text property="naglowekStopka.nazwa" size="60"/></p>
<p>Treść<br><html:textarea property="naglowekStopka.tresc" rows="8" cols="80"/></p>
</logic:present>
<p>W treści można użyć: $lista.pracownik.imie, $lista.pracownik.nazwisko, $lista.pracownik.inicialy</p>
<p><html:submit value="Zapisz"/> <html:link action="/listaNaglowkowStopek?reqCode=listaNaglowkow">Powrót</html:link></p>
</html:form>
