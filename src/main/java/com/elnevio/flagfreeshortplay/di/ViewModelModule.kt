@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.elnevio.flagfreeshortplay.di

import com.elnevio.flagfreeshortplay.viewmodel.AllCollectViewModel
import com.elnevio.flagfreeshortplay.viewmodel.AuditTheaterViewModel
import com.elnevio.flagfreeshortplay.viewmodel.CollectViewModel
import com.elnevio.flagfreeshortplay.viewmodel.DramaDetailViewModel
import com.elnevio.flagfreeshortplay.viewmodel.DramaSearchViewModel
import com.elnevio.flagfreeshortplay.viewmodel.DramaViewModel
import com.elnevio.flagfreeshortplay.viewmodel.HistoryViewModel
import com.elnevio.flagfreeshortplay.viewmodel.HomeViewModel
import com.elnevio.flagfreeshortplay.viewmodel.HotDramaListViewModel
import com.elnevio.flagfreeshortplay.viewmodel.LeadViewModel
import com.elnevio.flagfreeshortplay.viewmodel.LittleVideoViewModel
import com.elnevio.flagfreeshortplay.viewmodel.MainViewModel
import com.elnevio.flagfreeshortplay.viewmodel.MineViewModel
import com.elnevio.flagfreeshortplay.viewmodel.TheaterListViewModel
import com.elnevio.flagfreeshortplay.viewmodel.TheaterViewModel
import com.elnevio.flagfreeshortplay.viewmodel.VipViewModel
import definitions.Definition
import org.koin.core.module.Module as DiModule
import modules.ModuleDefinitions
import org.koin.core.definition.Kind
import viewmodels.ViewModelDefinitions

/**
 * Registers sixteen view models on the module's root scope. Each uses Kind.Factory, which in Koin
 * terms means a new instance per request. Each is marked as a view model after it is added. The
 * blocks share no state, so their order only decides the order in which definitions are added.
 */
object ViewModelModule : (DiModule) -> Unit {
    /**
     * Each call adds sixteen definitions to module.definitions, in the order written below.
     */
    override fun invoke(module: DiModule) {
        // All definitionN locals point to the same module. The numbered names keep each block
        // self-contained, so a new view model is added by copying a block with the next index.
        val definition0: DiModule = module
        val factory0 = LeadViewModelFactory
        // Options are created per definition and never shared between blocks.
        val options0 = definition0.createOptions(false)
        // Every definition binds to rootScope; none uses a narrower scope.
        val scope0 = definition0.rootScope
        // The type argument, the class literal and the factory must all name the same view model.
        val bean0 =
            Definition<LeadViewModel>((scope0), LeadViewModel::class, factory0, Kind.Factory, emptyList(), options0)
        // Add comes before mark in every block; keep that order when copying one.
        ModuleDefinitions.addDefinition(definition0.definitions, bean0)
        // Only the entries in this module are marked; NetModule's TestService is not.
        ViewModelDefinitions.markAsViewModel(bean0)
        val definition1: DiModule = module
        val factory1 = MainViewModelFactory
        val options1 = definition1.createOptions(false)
        val scope1 = definition1.rootScope
        val bean1 =
            Definition<MainViewModel>((scope1), MainViewModel::class, factory1, Kind.Factory, emptyList(), options1)
        ModuleDefinitions.addDefinition(definition1.definitions, bean1)
        ViewModelDefinitions.markAsViewModel(bean1)
        val definition2: DiModule = module
        val factory2 = HomeViewModelFactory
        val options2 = definition2.createOptions(false)
        val scope2 = definition2.rootScope
        val bean2 =
            Definition<HomeViewModel>((scope2), HomeViewModel::class, factory2, Kind.Factory, emptyList(), options2)
        ModuleDefinitions.addDefinition(definition2.definitions, bean2)
        ViewModelDefinitions.markAsViewModel(bean2)
        val definition3: DiModule = module
        val factory3 = MineViewModelFactory
        val options3 = definition3.createOptions(false)
        val scope3 = definition3.rootScope
        val bean3 =
            Definition<MineViewModel>((scope3), MineViewModel::class, factory3, Kind.Factory, emptyList(), options3)
        ModuleDefinitions.addDefinition(definition3.definitions, bean3)
        ViewModelDefinitions.markAsViewModel(bean3)
        val definition4: DiModule = module
        val factory4 = VipViewModelFactory
        val options4 = definition4.createOptions(false)
        val scope4 = definition4.rootScope
        val bean4 =
            Definition<VipViewModel>((scope4), VipViewModel::class, factory4, Kind.Factory, emptyList(), options4)
        ModuleDefinitions.addDefinition(definition4.definitions, bean4)
        ViewModelDefinitions.markAsViewModel(bean4)
        val definition5: DiModule = module
        // Blocks 5 to 8 use objects named ...Definition instead of ...Factory; the registration
        // steps stay the same.
        val factory5 = TheaterListViewModelDefinition
        val options5 = definition5.createOptions(false)
        val scope5 = definition5.rootScope
        val bean5 = Definition<TheaterListViewModel>(
            (scope5),
            TheaterListViewModel::class,
            factory5,
            Kind.Factory,
            emptyList(),
            options5
        )
        ModuleDefinitions.addDefinition(definition5.definitions, bean5)
        ViewModelDefinitions.markAsViewModel(bean5)
        val definition6: DiModule = module
        val factory6 = CollectViewModelDefinition
        val options6 = definition6.createOptions(false)
        val scope6 = definition6.rootScope
        val bean6 = Definition<CollectViewModel>(
            (scope6),
            CollectViewModel::class,
            factory6,
            Kind.Factory,
            emptyList(),
            options6
        )
        ModuleDefinitions.addDefinition(definition6.definitions, bean6)
        ViewModelDefinitions.markAsViewModel(bean6)
        val definition7: DiModule = module
        val factory7 = DramaViewModelDefinition
        val options7 = definition7.createOptions(false)
        val scope7 = definition7.rootScope
        val bean7 =
            Definition<DramaViewModel>((scope7), DramaViewModel::class, factory7, Kind.Factory, emptyList(), options7)
        ModuleDefinitions.addDefinition(definition7.definitions, bean7)
        ViewModelDefinitions.markAsViewModel(bean7)
        val definition8: DiModule = module
        val factory8 = LittleVideoViewModelDefinition
        val options8 = definition8.createOptions(false)
        val scope8 = definition8.rootScope
        val bean8 = Definition<LittleVideoViewModel>(
            (scope8),
            LittleVideoViewModel::class,
            factory8,
            Kind.Factory,
            emptyList(),
            options8
        )
        ModuleDefinitions.addDefinition(definition8.definitions, bean8)
        ViewModelDefinitions.markAsViewModel(bean8)
        val definition9: DiModule = module
        // Blocks 0 to 4 and 9 to 15 use factory objects from this package, each building its view
        // model from the scope alone.
        val factory9 = DramaDetailViewModelFactory
        val options9 = definition9.createOptions(false)
        val scope9 = definition9.rootScope
        val bean9 = Definition<DramaDetailViewModel>(
            (scope9),
            DramaDetailViewModel::class,
            factory9,
            Kind.Factory,
            emptyList(),
            options9
        )
        ModuleDefinitions.addDefinition(definition9.definitions, bean9)
        ViewModelDefinitions.markAsViewModel(bean9)
        val definition10: DiModule = module
        val factory10 = DramaSearchViewModelFactory
        val options10 = definition10.createOptions(false)
        val scope10 = definition10.rootScope
        val bean10 = Definition<DramaSearchViewModel>(
            (scope10),
            DramaSearchViewModel::class,
            factory10,
            Kind.Factory,
            emptyList(),
            options10
        )
        ModuleDefinitions.addDefinition(definition10.definitions, bean10)
        ViewModelDefinitions.markAsViewModel(bean10)
        val definition11: DiModule = module
        val factory11 = AllCollectViewModelFactory
        val options11 = definition11.createOptions(false)
        val scope11 = definition11.rootScope
        val bean11 = Definition<AllCollectViewModel>(
            (scope11),
            AllCollectViewModel::class,
            factory11,
            Kind.Factory,
            emptyList(),
            options11
        )
        ModuleDefinitions.addDefinition(definition11.definitions, bean11)
        ViewModelDefinitions.markAsViewModel(bean11)
        val definition12: DiModule = module
        val factory12 = HistoryViewModelFactory
        val options12 = definition12.createOptions(false)
        val scope12 = definition12.rootScope
        val bean12 = Definition<HistoryViewModel>(
            (scope12),
            HistoryViewModel::class,
            factory12,
            Kind.Factory,
            emptyList(),
            options12
        )
        ModuleDefinitions.addDefinition(definition12.definitions, bean12)
        ViewModelDefinitions.markAsViewModel(bean12)
        val definition13: DiModule = module
        val factory13 = HotDramaListViewModelFactory
        val options13 = definition13.createOptions(false)
        val scope13 = definition13.rootScope
        val bean13 = Definition<HotDramaListViewModel>(
            (scope13),
            HotDramaListViewModel::class,
            factory13,
            Kind.Factory,
            emptyList(),
            options13
        )
        ModuleDefinitions.addDefinition(definition13.definitions, bean13)
        ViewModelDefinitions.markAsViewModel(bean13)
        val definition14: DiModule = module
        val factory14 = TheaterViewModelFactory
        val options14 = definition14.createOptions(false)
        val scope14 = definition14.rootScope
        val bean14 = Definition<TheaterViewModel>(
            (scope14),
            TheaterViewModel::class,
            factory14,
            Kind.Factory,
            emptyList(),
            options14
        )
        ModuleDefinitions.addDefinition(definition14.definitions, bean14)
        ViewModelDefinitions.markAsViewModel(bean14)
        val definition15: DiModule = module
        val factory15 = AuditTheaterViewModelFactory
        val options15 = definition15.createOptions(false)
        val scope15 = definition15.rootScope
        val bean15 = Definition<AuditTheaterViewModel>(
            (scope15),
            AuditTheaterViewModel::class,
            factory15,
            Kind.Factory,
            emptyList(),
            options15
        )
        ModuleDefinitions.addDefinition(definition15.definitions, bean15)
        // Nothing is returned; registration works only through what is added to
        // module.definitions.
        ViewModelDefinitions.markAsViewModel(bean15)
    }
}
