/*
 * Registers sixteen view models with Koin by hand. Each is a Factory in the root scope, with no
 * qualifier and no secondary types, and is built by a paired creator object. After each definition
 * is added to the module's set, it is flagged with setIsViewModel so Koin treats it as a view
 * model definition, as the viewModel DSL would. Suppressing invisible-member errors lets the file
 * reach Koin's internal BeanDefinition constructor, makeOptions and addDefinition.
 */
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
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

object ViewModelModule : (Module) -> Unit {
    /**
     * Kind.Factory makes Koin call the creator on every request. Keeping one instance per screen
     * is left to the Android ViewModelStore that the koin-androidx lookups go through.
     */
    override fun invoke(module: Module) {
        // Options are created per definition and never shared between blocks.
        // Every definition binds to rootScope; none uses a narrower scope.
        // The type argument, the class literal and the factory must all name the same view model.
        val bean0 = BeanDefinition<LeadViewModel>(
            module.rootScope,
            LeadViewModel::class,
            null,
            LeadViewModelFactory,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        )
        // makeOptions is given false as the override flag. With a null qualifier, adding a second
        // LeadViewModel definition to the set would clash with this one.
        module.definitions.addDefinition(bean0)
        // The flag is set on the same object now held in the set, so the registered LeadViewModel
        // definition carries it.
        bean0.setIsViewModel()
        // MainViewModel repeats the pattern: build the definition, add it, then flag it.
        val bean1 = BeanDefinition<MainViewModel>(
            module.rootScope,
            MainViewModel::class,
            null,
            MainViewModelFactory,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        )
        module.definitions.addDefinition(bean1)
        bean1.setIsViewModel()
        val bean2 = BeanDefinition<HomeViewModel>(
            module.rootScope,
            HomeViewModel::class,
            null,
            HomeViewModelFactory,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        )
        module.definitions.addDefinition(bean2)
        bean2.setIsViewModel()
        val bean3 = BeanDefinition<MineViewModel>(
            module.rootScope,
            MineViewModel::class,
            null,
            MineViewModelFactory,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        )
        module.definitions.addDefinition(bean3)
        bean3.setIsViewModel()
        // VipViewModel's creator is VipViewModelFactory, which also resolves the Application from
        // the scope.
        val bean4 = BeanDefinition<VipViewModel>(
            module.rootScope,
            VipViewModel::class,
            null,
            VipViewModelFactory,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        )
        module.definitions.addDefinition(bean4)
        bean4.setIsViewModel()
        // From here through bean8, the creator argument is an object ending in Definition rather
        // than Factory. It fills the same slot, and the BeanDefinition type argument forces it to
        // return TheaterListViewModel.
        val bean5 = BeanDefinition<TheaterListViewModel>(
            module.rootScope,
            TheaterListViewModel::class,
            null,
            TheaterListViewModelDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        )
        module.definitions.addDefinition(bean5)
        bean5.setIsViewModel()
        // CollectViewModel takes its instance from CollectViewModelDefinition. The generic
        // argument ties that creator's result type to the class literal.
        val bean6 = BeanDefinition<CollectViewModel>(
            module.rootScope,
            CollectViewModel::class,
            null,
            CollectViewModelDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        )
        module.definitions.addDefinition(bean6)
        bean6.setIsViewModel()
        val bean7 = BeanDefinition<DramaViewModel>(
            module.rootScope,
            DramaViewModel::class,
            null,
            DramaViewModelDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        )
        module.definitions.addDefinition(bean7)
        bean7.setIsViewModel()
        val bean8 = BeanDefinition<LittleVideoViewModel>(
            module.rootScope,
            LittleVideoViewModel::class,
            null,
            LittleVideoViewModelDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        )
        module.definitions.addDefinition(bean8)
        bean8.setIsViewModel()
        // From bean9 onward, the creators are again the Factory objects that pass the scope's
        // Application to a constructor.
        val bean9 = BeanDefinition<DramaDetailViewModel>(
            module.rootScope,
            DramaDetailViewModel::class,
            null,
            DramaDetailViewModelFactory,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        )
        module.definitions.addDefinition(bean9)
        bean9.setIsViewModel()
        val bean10 = BeanDefinition<DramaSearchViewModel>(
            module.rootScope,
            DramaSearchViewModel::class,
            null,
            DramaSearchViewModelFactory,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        )
        module.definitions.addDefinition(bean10)
        bean10.setIsViewModel()
        val bean11 = BeanDefinition<AllCollectViewModel>(
            module.rootScope,
            AllCollectViewModel::class,
            null,
            AllCollectViewModelFactory,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        )
        module.definitions.addDefinition(bean11)
        bean11.setIsViewModel()
        val bean12 = BeanDefinition<HistoryViewModel>(
            module.rootScope,
            HistoryViewModel::class,
            null,
            HistoryViewModelFactory,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        )
        module.definitions.addDefinition(bean12)
        bean12.setIsViewModel()
        val bean13 = BeanDefinition<HotDramaListViewModel>(
            module.rootScope,
            HotDramaListViewModel::class,
            null,
            HotDramaListViewModelFactory,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        )
        module.definitions.addDefinition(bean13)
        bean13.setIsViewModel()
        // TheaterViewModel and AuditTheaterViewModel use separate definitions and factories, so
        // each resolves to its own class.
        val bean14 = BeanDefinition<TheaterViewModel>(
            module.rootScope,
            TheaterViewModel::class,
            null,
            TheaterViewModelFactory,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        )
        module.definitions.addDefinition(bean14)
        bean14.setIsViewModel()
        val bean15 = BeanDefinition<AuditTheaterViewModel>(
            module.rootScope,
            AuditTheaterViewModel::class,
            null,
            AuditTheaterViewModelFactory,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        )
        module.definitions.addDefinition(bean15)
        // A new view model needs its own local, a definition of the same shape, an addDefinition
        // call and a setIsViewModel call. Without the flag, it would not be marked as a view
        // model.
        bean15.setIsViewModel()
    }
}
