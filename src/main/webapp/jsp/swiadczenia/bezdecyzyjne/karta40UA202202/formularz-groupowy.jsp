<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Świadczenie 40 zł dla obywateli Ukrainy - przyznanie grupowe">
<stripes:layout-component name="tresc">
<c:set var="s" value="${actionBean.swiadczenie}"/><c:set var="dec" value="${actionBean.decyzja}"/><c:set var="bezDat" value="tak"/>
<p>Wniosek <c:out value="${actionBean.wniosek.nrWniosku}"/> z dnia <fmt:formatDate value="${actionBean.wniosek.data}" pattern="dd.MM.yyyy"/></p>
<stripes:form beanclass="pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne.KartaZWnioskuGrupowaUA20220240ActionBean">
<stripes:hidden name="wniosek" value="${actionBean.wniosek.idWniosku}"/>
<p><stripes:hidden name="osoby"/>Osoby: <c:forEach items="${actionBean.osoby}" var="o"><c:out value="${o.imie} ${o.nazwisko}"/>; </c:forEach><stripes:errors field="osoby"/></p>
<c:set var="rodzinaOdbiorcow" value="${actionBean.wniosek.osobaByIdOsoby.rodzina}"/><%@ include file="/jsp/swiadczenia/bezdecyzyjne/wspolne.jspf" %>
<p>Procent dotacji: <stripes:text name="swiadczenie.wyplata.procentDotacja" size="6"/></p>
<%@ include file="/jsp/swiadczenia/bezdecyzyjne/karta40UA202202/dni.jspf" %>
<p><stripes:submit name="zapisz" value="Zapisz"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.action.wnioski.ukr202202.ListaKartZWniosku40ActionBean" event="lista"><stripes:param name="wniosek" value="${actionBean.wniosek.idWniosku}"/>Lista kart z wniosku</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
