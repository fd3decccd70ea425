<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Stopka listy wypłat</h2>
<html:form action="/saveStopka">
<html:hidden property="reqCode" value="saveStopka"/>
<logic:present name="naglowekStopkaForm" property="naglowekStopka">
<c:if test="${not empty naglowekStopkaForm.naglowekStopka.id}"><html:hidden property="naglowekStopka.id"/></c:if>
<p>Nazwa <html:text property="naglowekStopka.nazwa" size="60"/></p>
<p>Treść<br><html:textarea property="naglowekStopka.tresc" rows="8" cols="80"/></p>
</logic:present>
<p>W treści można użyć: $lista.pracownik.imie, $lista.pracownik.nazwisko, $lista.pracownik.inicialy</p>
<p><html:submit value="Zapisz"/> <html:link action="/listaNaglowkowStopek?reqCode=listaStopek">Powrót</html:link></p>
</html:form>
