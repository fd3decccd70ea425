<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Wzorzec decyzji">
<stripes:layout-component name="tresc">
<c:set var="dec" value="${actionBean.decyzja}"/>
<p>Decyzja: <c:out value="${dec.urzNr}"/> z dnia <fmt:formatDate value="${dec.dataPodjecia}" pattern="dd.MM.yyyy"/>,
klient: <c:out value="${dec.osoba.imie} ${dec.osoba.nazwisko}"/></p>
<stripes:form beanclass="pl.ixranix.pomost.action.decyzje.EdycjaWzorcaDecyzjiActionBean">
<stripes:hidden name="decyzja" value="${dec.idDecyzji}"/>
<table>
<tr><th>Wzorzec</th><td><stripes:select name="decyzja.wzorzecDecyzji"><stripes:option value=""/>
<stripes:options-collection collection="${actionBean.listaWzorcow()}" value="idWzorca" label="opis"/></stripes:select></td></tr>
<tr><th>Podstawa prawna</th><td><stripes:textarea name="decyzja.podstawaPrawna" cols="80" rows="6"/></td></tr>
<tr><th>Uzasadnienie</th><td><stripes:textarea name="decyzja.uzasadnienie" cols="80" rows="6"/></td></tr>
<tr><th>Pouczenie</th><td><stripes:textarea name="decyzja.pouczenie" cols="80" rows="6"/></td></tr>
</table>
<p><stripes:submit name="zapisz" value="Zapisz"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.action.decyzje.DecyzjaDispatchActionBean" event="pokaz"><stripes:param name="decyzja" value="${dec.idDecyzji}"/>Powrót do decyzji</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
