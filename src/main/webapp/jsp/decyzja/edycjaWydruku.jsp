<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Edycja wydruku decyzji">
<stripes:layout-component name="tresc">
<c:set var="dec" value="${actionBean.decyzjaDoWydruku.decyzja}"/>
<p>Decyzja: <c:out value="${dec.urzNr}"/> z dnia <fmt:formatDate value="${dec.dataPodjecia}" pattern="dd.MM.yyyy"/>,
szablon: <c:out value="${dec.szablonWydruku.nazwa}" default="nie wybrano"/></p>
<stripes:form beanclass="pl.ixranix.pomost.action.decyzje.EdycjaWydrukuActionBean">
<c:if test="${not empty actionBean.decyzjaDoWydruku.idDecyzji}"><stripes:hidden name="decyzjaDoWydruku" value="${actionBean.decyzjaDoWydruku.idDecyzji}"/></c:if>
<c:if test="${empty actionBean.decyzjaDoWydruku.idDecyzji}"><stripes:hidden name="decyzjaDoWydruku.decyzja" value="${dec.idDecyzji}"/></c:if>
<p><stripes:textarea name="tresc" cols="100" rows="30"/></p>
<p><stripes:submit name="zapisz" value="Zapisz"/> <stripes:submit name="generuj" value="Generuj z szablonu"/>
<c:if test="${not empty actionBean.decyzjaDoWydruku.idDecyzji}"><stripes:submit name="usun" value="Usuń zapisany wydruk"/></c:if></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.action.decyzje.DrukujDecyzjeActionBean" event="dispatch"><stripes:param name="decyzja" value="${dec.idDecyzji}"/>Drukuj</stripes:link>
| <stripes:link beanclass="pl.ixranix.pomost.action.decyzje.DecyzjaDispatchActionBean" event="pokaz"><stripes:param name="decyzja" value="${dec.idDecyzji}"/>Powrót do decyzji</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
