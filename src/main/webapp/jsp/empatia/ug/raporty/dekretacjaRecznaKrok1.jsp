<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<stripes:layout-render name="/WEB-INF/tiles/stripes.jsp" tytul="Dekretacja ręczna - krok 1: wybór informacji">
<stripes:layout-component name="tresc">
<c:set var="raport" value="${actionBean.raport}"/>
<%@ include file="/jsp/empatia/ug/raporty/raport.jspf" %>
<stripes:form beanclass="pl.ixranix.pomost.empatia.action.ug.raporty.DekretacjaRecznaAction">
<stripes:hidden name="raport.id" value="${raport.id}"/>
<%@ include file="/jsp/empatia/ug/raporty/kryteria.jspf" %>
<p><stripes:submit name="krok2" value="Dalej"/></p>
</stripes:form>
<p><stripes:link beanclass="pl.ixranix.pomost.empatia.action.ug.raporty.ListaRaportowAction">Lista raportów</stripes:link></p>
</stripes:layout-component>
</stripes:layout-render>
